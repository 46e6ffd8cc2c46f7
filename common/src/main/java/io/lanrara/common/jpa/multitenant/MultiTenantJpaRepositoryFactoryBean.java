package io.lanrara.common.jpa.multitenant;

import org.springframework.data.jpa.repository.support.JpaRepositoryFactoryBean;
import org.springframework.data.repository.Repository;

/**
 * Repository factory bean that the services' {@code @EnableJpaRepositories} name, so that every
 * service repository is built through one class. It builds plain Spring Data JPA repositories bound
 * to the entity manager given by {@code entityManagerFactoryRef}.
 */
public class MultiTenantJpaRepositoryFactoryBean<T extends Repository<S, ID>, S, ID>
        extends JpaRepositoryFactoryBean<T, S, ID> {

    /**
     * Spring creates repository factory beans with the repository interface, so this one-argument
     * constructor must stay.
     */
    public MultiTenantJpaRepositoryFactoryBean(Class<? extends T> repositoryInterface) {
        super(repositoryInterface);
    }
}
